// Stand-in for MVPArms (me.jessyan:arms, not served by a registry): only the members this app calls.
package com.jess.arms.di.module;

/** The options a ConfigModule gives in applyOptions. */
public class GlobalConfigModule {
    private final ClientModule.OkhttpConfiguration okhttpConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.okhttpConfiguration = builder.okhttpConfiguration;
    }

    public ClientModule.OkhttpConfiguration getOkhttpConfiguration() {
        return okhttpConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ClientModule.OkhttpConfiguration okhttpConfiguration;

        private Builder() {
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
