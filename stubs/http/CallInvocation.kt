// Stands in for a renamed retrofit2.Invocation: the service interface method a request was made for.
package http

import java.lang.reflect.Method

class CallInvocation(val method: Method)
