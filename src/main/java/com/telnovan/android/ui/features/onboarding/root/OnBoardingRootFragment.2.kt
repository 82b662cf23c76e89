package com.telnovan.android.ui.features.onboarding.root

/**
 * Process-wide mutable value; it lasts until the process ends and any screen can change it.
 */
var globalGenderType = ""
