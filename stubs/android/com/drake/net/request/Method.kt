// Stand-in for Net (com.drake.net), not served by any registry: only the members this app calls.
package com.drake.net.request

enum class Method {
    GET, POST
}
