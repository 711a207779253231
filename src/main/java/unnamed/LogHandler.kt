/*
 * Singleton java.util.logging Handler forwarding each record, with mapped level, to LogPrinter;
 * flush and close do nothing.
 */
package unnamed

import java.util.logging.Handler
import java.util.logging.LogRecord

object LogHandler : Handler() {
    override fun flush() {
    }

    override fun publish(record: LogRecord) {
        LogPrinter.print(record.loggerName, LogLevelMapper.map(record), record.message, record.thrown)
    }

    override fun close() {
    }
}
