/*
 * Keeps top-level handles to the home screen's composable lambdas: the loading page plus three
 * HomeScreenContent states with sample data.
 */
package jp.taltanor.android.baito.foreign.ui.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * The receiver type restricts this to AnimatedVisibility content blocks.
 */
val loadingPageLambda: @Composable AnimatedVisibilityScope.() -> Unit = HomeScreenLambda1

private val homeScreenLambda2: @Composable () -> Unit = HomeScreenLambda2

private val homeScreenLambda3: @Composable () -> Unit = HomeScreenLambda3

private val homeScreenLambda4: @Composable () -> Unit = HomeScreenLambda4
