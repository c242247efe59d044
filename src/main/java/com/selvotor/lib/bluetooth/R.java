package com.selvotor.lib.bluetooth;

public final class R {
  private R() {
  }
}
