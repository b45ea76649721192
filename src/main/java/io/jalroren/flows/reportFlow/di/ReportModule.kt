/*
 * Builds a Toothpick module that binds the report endpoint interface to ReportApiProvider.
 */
package io.jalroren.flows.reportFlow.di

import io.jalroren.flows.reportFlow.data.IReportEndPoint

import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

fun reportModule() = module {
    bind<IReportEndPoint>().toProvider(ReportApiProvider::class)
}
