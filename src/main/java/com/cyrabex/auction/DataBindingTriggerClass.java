/*
 * Empty class that carries only the @BindingBuildInfo data-binding annotation.
 */
package com.cyrabex.auction;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
