package u4

import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder

// Glue: ktor's headers builder, as the inlined select builds its request headers.


/** the built headers */
fun v_2(builder: HeadersBuilder): Headers = builder.build()
