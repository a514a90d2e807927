// Stand-in for Voxy's section storage.
package me.cortex.voxy.common.config.section;

public final class SectionSerializationStorage {
    public static class Config {
        public Object storage;
    }
}
