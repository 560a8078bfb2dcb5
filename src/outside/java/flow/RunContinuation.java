/*
 * Carries state for a Pipeline.run call between resumptions, including the candidate list, its
 * iterator and the current entry. invokeSuspend stores the resumed value, ORs Integer.MIN_VALUE
 * into label and calls run again with this object.
 */
package flow;

import java.util.Iterator;
import java.util.List;

public final class RunContinuation extends h6.c {
    public n3.e_2 context;
    public Object body;
    public r3.f type;
    public List candidates;
    public Iterator iterator;
    public PipelineEntry current;
    public Object result;
    public int label;
    public final Pipeline owner;

    public RunContinuation(Pipeline pipeline, h6.c completion) {
        super(completion);
        this.owner = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Pipeline pipeline = this.owner;
        return pipeline.run(null, null, this);
    }
}
