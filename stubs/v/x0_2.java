// Stands in for an R8-named CameraX camera2 task (v.x0_2): l(task) runs the given task's action.
package v;

public class x0_2 {
    private final Runnable action;

    public x0_2(Runnable action) {
        this.action = action;
    }

    public void l(x0_2 task) {
        task.action.run();
    }
}
