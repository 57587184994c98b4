// Stand-in for the runtime library that the client imports: the per-call context handed to
// serializers and deserializers.
package aws.smithy.kotlin.runtime.operation

/**
 * An empty class here; the runtime's context carries call attributes.
 */
class ExecutionContext
