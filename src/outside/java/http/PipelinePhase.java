/*
 * PhaseBase subclass whose constructor picks one of two fixed lists of PasswordStrength phase
 * objects by variant, and whose isEnabled reports the flag given at construction. The phase
 * objects are static, so every instance with the same variant lists the same objects, while each
 * construction builds a new array around them.
 */
package http;

import androidx.emoji2.viewsintegration.BxV.jaYBD;

import pipeline.PhaseBase;

import app.util.PasswordStrength;

public final class PipelinePhase extends PhaseBase {
    public final boolean enabled;
    public final int variant;
    public static final PasswordStrength BEFORE = new PasswordStrength("Before", 8);
    public static final PasswordStrength STATE = new PasswordStrength("State", 8);
    public static final PasswordStrength HANDLE = new PasswordStrength(jaYBD.HbLvQkyei, 8);
    public static final PasswordStrength RECEIVE = new PasswordStrength("Receive", 8);
    public static final PasswordStrength PARSE = new PasswordStrength("Parse", 8);
    public static final PasswordStrength TRANSFORM = new PasswordStrength("Transform", 8);
    public static final PasswordStrength PREPARE = new PasswordStrength("State", 8);
    public static final PasswordStrength AFTER = new PasswordStrength("After", 8);

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    // Variant 1 uses the five-phase set, any other variant the three-phase set.
    public PipelinePhase(boolean enabled, int variant) {
        // For example, new PipelinePhase(true, 0) and new PipelinePhase(true, 2) both get BEFORE,
        // STATE, HANDLE and report enabled; only variant 1 gets the five-entry list.
        super(variant == 1 ? new PasswordStrength[]{RECEIVE, PARSE, TRANSFORM, PREPARE, AFTER} : new PasswordStrength[]{BEFORE, STATE, HANDLE});
        this.variant = variant;
        this.enabled = enabled;
    }
}
