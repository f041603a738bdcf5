/* Stand-in for DKPlayer 2.x's PlayerConfig (com.dueeeke.videoplayer, not served by Maven Central):
 * the player's options, kept as given. */
package com.dueeeke.videoplayer.player;

public class PlayerConfig {
    public boolean autoRotate;
    public boolean enableCache;
    public boolean addToPlayerManager;

    public static class Builder {
        private final PlayerConfig config = new PlayerConfig();

        public Builder autoRotate() {
            config.autoRotate = true;
            return this;
        }

        public Builder enableCache() {
            config.enableCache = true;
            return this;
        }

        public Builder addToPlayerManager() {
            config.addToPlayerManager = true;
            return this;
        }

        public PlayerConfig build() {
            return config;
        }
    }
}
