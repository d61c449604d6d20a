// Stands in for flutter workmanager's BackgroundWorker: o is its executor, m its work future.
package dev.fluttercommunity.workmanager;

public class BackgroundWorker {
    public f8.a_2 o = new f8.a_2(0);
    public q.k m = new q.k();
}
