// Stands in for a bundled library's error-forwarding lambda (renamed): target.outer.errorHandler gets the error.
package handlers;

public class ErrorForwarder {
    public final Target target;

    public ErrorForwarder(Target target) {
        this.target = target;
    }

    public static class Target {
        public final Outer outer;

        public Target(Outer outer) {
            this.outer = outer;
        }
    }

    public static class Outer {
        public final ErrorHandler errorHandler;

        public Outer(ErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
        }
    }

    public interface ErrorHandler {
        void onError(Exception error);
    }
}
