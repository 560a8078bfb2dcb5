package com.google.android.play.core.splitinstall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Stand-in (stubs/) for a split install request: the languages asked for. */
public final class SplitInstallRequest {
    private final List<Locale> languages;

    private SplitInstallRequest(Builder builder) {
        this.languages = Collections.unmodifiableList(new ArrayList<>(builder.languages));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<Locale> getLanguages() {
        return languages;
    }

    /**
     * Only languages can be added; Play's builder also takes module names through addModule.
     */
    public static final class Builder {
        private final List<Locale> languages = new ArrayList<>();

        public Builder addLanguage(Locale locale) {
            languages.add(locale);
            return this;
        }

        public SplitInstallRequest build() {
            return new SplitInstallRequest(this);
        }
    }
}
