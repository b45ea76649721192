package io.jalroren.flows.canvasFlow.cropOptionsPage

import toothpick.config.Module

/**
 * Scope of the crop options dialog. Everything CropOptionsViewModel needs (ErrorHandler, Context,
 * ITokenCache, PremiumChecker and its repository) already resolves from the root scope, so the
 * module adds no bindings of its own.
 */
class CropOptionModule : Module()
