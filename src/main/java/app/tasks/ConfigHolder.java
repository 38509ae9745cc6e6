/*
 * Mutable holder for a single Config reference, null until assigned.
 */
package app.tasks;

import app.camera.Config;

public final class ConfigHolder {
    public Config config;
}
