/*
 * Getters that reread the shared log level and handler on every access.
 */
package logging

import models.LogLevel
import purchases.LogConfig
import purchases.ResponseHandler

val currentLogLevel: LogLevel
    get() = LogConfig.level

val currentLogHandler: LogTag
    get() = ResponseHandler.logHandler
