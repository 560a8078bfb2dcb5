/*
 * Phase list for a request pipeline: the constructor hands the base class five phases in order,
 * chosen from one of two fixed sets by kind, and stores a send flag that d() reports.
 */
package net.rentarex;

import app.util.u_2;

// Kind 1 uses the Before/State/Monitoring/Engine/Receive phases, any other kind Before/State/Transform/Render/Send.
public final class PipelinePhase extends z3.f {
    /**
     * Each phase is a separate instance, so the two Before objects and the two State objects
     * differ even though their names match.
     */
    public static final u_2 firstBefore = new u_2("Before", 8);
    public static final u_2 firstState = new u_2("State", 8);
    public static final u_2 firstTransform = new u_2("Transform", 8);
    public static final u_2 firstRender = new u_2("Render", 8);
    public static final u_2 firstSend = new u_2("Send", 8);
    public static final u_2 secondBefore = new u_2("Before", 8);
    public static final u_2 secondState = new u_2("State", 8);
    public static final u_2 secondMonitoring = new u_2("Monitoring", 8);
    public static final u_2 secondEngine = new u_2("Engine", 8);
    public static final u_2 secondReceive = new u_2("Receive", 8);
    public final int kind;
    public final boolean send;

    public PipelinePhase(boolean send, int kind) {
        super(kind == 1 ? secondBefore : firstBefore,
                kind == 1 ? secondState : firstState,
                kind == 1 ? secondMonitoring : firstTransform,
                kind == 1 ? secondEngine : firstRender,
                kind == 1 ? secondReceive : firstSend);
        this.kind = kind;
        this.send = send;
    }

    @Override // z3.f
    public final boolean d() {
        switch (this.kind) {
            case 0:
                return this.send;
            default:
                return this.send;
        }
    }
}
