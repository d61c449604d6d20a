// Stands in for a rewards SDK rewarded result under its shrunk name: a is the reward, b the further rewards.
package w5;

public final class r_2 extends s_2 {
    public final z_2 a;
    public final Iterable<z_2> b;

    public r_2(z_2 reward, Iterable<z_2> moreRewards) {
        this.a = reward;
        this.b = moreRewards;
    }
}
