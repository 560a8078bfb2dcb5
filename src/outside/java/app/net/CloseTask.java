/*
 * Task whose j method closes the ManagedCall given at construction.
 */
package app.net;

public final class CloseTask extends e8.g {
    public final ManagedCall owner;

    public CloseTask(ManagedCall managedCall) {
        this.owner = managedCall;
    }

    @Override
    public final void j() {
        this.owner.close();
    }
}
