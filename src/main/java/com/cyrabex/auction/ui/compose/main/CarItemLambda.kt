/*
 * Holds column-scoped composable content whose body is empty, so invoking it adds nothing.
 */
package com.cyrabex.auction.ui.compose.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal val carItemLambda: @Composable ColumnScope.() -> Unit =
    {
    }
