package com.fenreren.jwjskandriod.framework.config;

public class FFConfig {

  /**
   * A compile-time constant, so code guarded by it is compiled out while false.
   */
  public static final boolean DEBUG = false;

  /**
   * Prefix for file names.
   */
  public static final String preFileName = "jjwjsk";
}
