// Stands in for Play services' Api (name, client builder, client key) under its shrunk name; merged with a value sink whose o() keeps the last value.
package a4;

public final class e_2 {
    public final String name;
    public final t3.i_2 factory;
    public final d_2 key;
    public Object value;

    /**
     * Unlike Play services' Api, null builder or key is accepted.
     */
    public e_2(String name, t3.i_2 factory, d_2 key) {
        this.name = name;
        this.factory = factory;
        this.key = key;
    }

    public void o(Object value) {
        this.value = value;
    }
}
