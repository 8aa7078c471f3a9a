/*
 * Integer IDs of data-binding variables, mapped back to names by DataBinderMapperImpl.
 */
package com.cyrabex.auction;

public class BR {
  public static final int _all = 0;

  public static final int login = 1;

  public static final int viewModel = 2;
}
