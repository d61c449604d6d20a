// Stands in for a library task whose run R8 made a static method taking the task (library unknown).
package runner;

public interface Processor {
    void process();

    static void process(Processor processor) {
        processor.process();
    }
}
