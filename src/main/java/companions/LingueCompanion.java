package companions;

/** Companion of Lingue (holds nothing of its own). */
public final class LingueCompanion {
}
