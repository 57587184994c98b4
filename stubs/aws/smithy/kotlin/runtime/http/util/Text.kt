// Stand-in for the runtime library that the client imports: label encoding of a path value.
package aws.smithy.kotlin.runtime.http.util

import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

fun String.encodeLabel(): String = PercentEncoding.SmithyLabel.encode(this)
