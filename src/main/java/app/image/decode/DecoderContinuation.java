package app.image.decode;

public final class DecoderContinuation extends Bg.c_2 {

    public BitmapDecoder decoder;
    public gh.i loader;
    public Object result;
    public int label;
    public final BitmapDecoder owner;

    public DecoderContinuation(BitmapDecoder decoder, Bg.c_2 completion) {
        super(completion);
        owner = decoder;
    }

    /**
     * Sets the sign bit of label and re-enters fetch with this same object.
     */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
