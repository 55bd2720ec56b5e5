// Stand-in for the Ares SDK core: a sign-in token.
package com.zeus.sdk.param;

public class AresToken {
}
