/* Stand-in for AnySDK's native library PluginProtocol, which can't be had: it only lets
 * System.loadLibrary("PluginProtocol") succeed. The Java stand-ins do the plugin work. */
int JNI_OnLoad(void *vm, void *reserved) {
    return 0x00010006; /* JNI_VERSION_1_6 */
}
