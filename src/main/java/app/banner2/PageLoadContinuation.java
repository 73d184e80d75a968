package app.banner2;

public final class PageLoadContinuation extends Bg.c_2 {
    public l4.f_2 L$1;
    public Object L$0;
    public int label;
    public final PageLoader this$0;

    public PageLoadContinuation(PageLoader loader, Bg.c_2 continuation) {
        super(continuation);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Sets the top bit of label, then re-enters load with null arguments and this
        // continuation. The resumed value is kept in L$0.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, this);
    }
}
