// Stands in for a library task wrapper (renamed): an Action completes its owner's result.
package app.work;

import app.futures.ResultHolder;

public final class Wrapper {
    private Wrapper() {
    }

    public static class Action {
        public final ResultHolder owner;

        public Action(ResultHolder owner) {
            this.owner = owner;
        }
    }
}
