// Stand-in for the Samsung handset's sound-clip API: the sound chip is a device no machine here
// has, so this plays nothing.
package com.samsung.util;

public final class AudioClip {
    public AudioClip(int type, byte[] data, int offset, int length) {
    }

    public void play(int loop, int volume) {
    }

    public void stop() {
    }
}
