package com.telnovan.android.data.local.db

import org.koin.dsl.module

// Dependency module that currently declares no definitions
val dbUserModule = module {
}
