package app.task;

public class PoolConfig {

    public final int count;
    public final boolean flag;

    public PoolConfig(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }
}
