/* Stand-in for the GameAnalytics SDK's native core, libGameAnalytics.so, which can't be had: the
   build compiles it with gcc so that System.loadLibrary("GameAnalytics") finds a library. It holds
   no logic. */
int GameAnalytics_stub_loaded = 1;
