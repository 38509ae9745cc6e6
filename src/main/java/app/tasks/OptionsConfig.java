/*
 * Wraps an O_2 config behind the w0_2 interface. Its Builder starts from a fresh mutable config
 * from j0_2.N. fromConfig seeds the builder by passing a ConsentUpdateTask holding the builder and
 * the source config to that config's c method. build wraps the result of o0_2.M applied to the
 * mutable config.
 */
package app.tasks;

import app.core.ConfigFactory;

import androidx.camera.core.impl.O_2;
import androidx.camera.core.impl.i0_2;
import androidx.camera.core.impl.j0_2;
import androidx.camera.core.impl.o0_2;
import androidx.camera.core.impl.w0_2;

public class OptionsConfig implements w0_2 {
    public final O_2 config;

    public OptionsConfig(O_2 config) {
        this.config = config;
    }

    public static final class Builder implements ConfigFactory<OptionsConfig> {
        public final j0_2 mutableConfig;

        public Builder() {
            this.mutableConfig = j0_2.N();
        }

        public static Builder fromConfig(O_2 config) {
            Builder builder = new Builder();
            config.c(new ConsentUpdateTask(builder, config));
            return builder;
        }

        @Override
        public final i0_2 getMutableConfig() {
            throw null;
        }

        public final OptionsConfig build() {
            return new OptionsConfig(o0_2.M(mutableConfig));
        }
    }

    @Override
    public final O_2 getConfig() {
        return config;
    }
}
