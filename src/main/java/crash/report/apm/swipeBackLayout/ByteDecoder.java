package crash.report.apm.swipeBackLayout;

import com.apm.insight.CrashType;
import com.apm.insight.entity.Header;

/** The crash reports' helpers under the names that the reporters call. */
public final class ByteDecoder {

    private ByteDecoder() {
    }

    public static final class StringDecoder {

        private StringDecoder() {
        }

        // The header carries the crash kind, and the report the header's fields.
        public static void fillHeader(CrashRecord report, Header header, CrashType crashType) {
            header.put("crash_type", crashType.name());
            report.put("header", header.toJson());
        }
    }
}
