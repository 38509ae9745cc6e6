// Stands in for a merged media3 event lambda (renamed): kind 1 tells the audio listener about a new track; no audio
// listener exists here, so there is no one to tell.
package app.events;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public EventRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
