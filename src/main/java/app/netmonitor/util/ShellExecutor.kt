/*
 * Runs one command line as a child process and returns its exit code with its standard output and
 * error as text. Both pipes are drained on background threads while waiting for the exit, then
 * their bytes are re-read line by line, and both results are logged before returning. If anything
 * throws, the trace is printed and whatever was set so far is returned: exit code -1 if waitFor
 * never returned, and null outputs if the builders were never made.
 */
package app.netmonitor.util

import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask

object ShellExecutor {

    fun run(command: String): ExecResult {

        // An empty command returns exit code -1 and null outputs, and no process is started.
        if (command.isNullOrEmpty()) return ExecResult(-1)

        var process: Process? = null
        var outReader: BufferedReader? = null
        var errReader: BufferedReader? = null
        var exitCode: Int = -1
        var successResult: StringBuilder? = null
        var errorResult: StringBuilder? = null

        try {
            // exec splits the string on whitespace with no shell, so pipes, quotes and redirects
            // arrive as plain arguments.
            process = Runtime.getRuntime().exec(command)
            // Both pipes are read on their own threads while the command runs, so that a full pipe never holds it up
            val drains = listOf(process.inputStream, process.errorStream).map { stream -> FutureTask(Callable { stream.readBytes() }).also { Thread(it).start() } }
            //调用waitFor()方法会导致进程阻塞，直到命令执行成功、执行失败或出现异常
            exitCode = process.waitFor()
            successResult = StringBuilder()
            errorResult = StringBuilder()

            // get blocks until that pipe reached end of stream, so the full output is read here
            // only after the exit.
            outReader = BufferedReader(
                InputStreamReader(drains[0].get().inputStream(), OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 226))
            )
            errReader = BufferedReader(
                InputStreamReader(
                    drains[1].get().inputStream(),
                    oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 138)
                )
            )
            var line: String?
            while (outReader.readLine().also { line = it } != null) {
                // readLine strips line terminators, so each line gets a newline back and non-empty
                // output always ends with one.
                successResult.append(line + "\n")
            }
            while (errReader.readLine().also { line = it } != null) {
                errorResult.append(line + "\n")
            }

        } catch (e: Exception) {
            // Failures are not rethrown; the caller only sees the fields that were set before the
            // failure.
            e.printStackTrace()
        } finally {
            try {
                outReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                errReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (process != null) {
                process.destroy()
            }
        }

        //打印
        Log.i(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 199),
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 63) + successResult
        )
        Log.i(
            OOO0000.oOooo0oo.StringDecoder.decode(byteArrayOf(), 64),
            oOoOo0O0.OooOooO.o0oOOo.o00o00o.o00o00o.TextDecoder.decode(byteArrayOf(), 128) + errorResult
        )


        return ExecResult(
            exitCode = exitCode,
            stdout = successResult?.toString(),
            stderr = errorResult?.toString()
        )
    }

    /**
     * stdout and stderr default to null, which is what the empty-command result carries.
     */
    data class ExecResult(
        val exitCode: Int,
        val stdout: String? = null,
        val stderr: String? = null
    )
}
