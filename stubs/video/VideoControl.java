// Stand-in for the ads SDK's video controller.
package video;

public final class VideoControl {
    /** Video events; each does nothing by default. */
    public abstract static class Callbacks {
        public void onVideoEnd() {
        }
    }

    private Object delegate;
    private Callbacks callbacks;

    public void bindDelegate(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Stored only; never invoked, unlike the SDK's VideoController.
     */
    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
