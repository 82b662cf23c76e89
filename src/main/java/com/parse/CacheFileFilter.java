/*
 * Filters a directory listing by passing each entry's directory and name, with the stored prefix,
 * to ParseKeyValueCache.b, whose boolean decides acceptance.
 */
package com.parse;

import java.io.File;
import java.io.FilenameFilter;

public final class CacheFileFilter implements FilenameFilter {
  public final String prefix;

  public CacheFileFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public final boolean accept(File cacheDirectory, String name) {
    return ParseKeyValueCache.b(cacheDirectory, this.prefix, name);
  }
}
