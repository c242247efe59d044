package com.selvotor.lib.carplusble;

public final class R {
  private R() {
  }
}
