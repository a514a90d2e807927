// Stand-in for Voxy's LMDB storage backend.
package me.cortex.voxy.common.config.storage.lmdb;

public final class LMDBStorageBackend {
    public static class Config {
    }
}
