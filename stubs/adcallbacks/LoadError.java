// Stand-in for the ads SDK's load error.
package adcallbacks;

public final class LoadError {
    public final String message;

    public LoadError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadError: " + message;
    }
}
