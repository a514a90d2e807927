// Stand-in for Voxy's compression storage adaptor.
package me.cortex.voxy.common.config.storage.other;

public final class CompressionStorageAdaptor {
    public static class Config {
        public Object delegate;
    }
}
