// Stand-in for J-Integra's AuthInfo: the stand-in runtime logs on to no host, so it holds nothing.
package com.linar.jintegra;

public class AuthInfo {
}
