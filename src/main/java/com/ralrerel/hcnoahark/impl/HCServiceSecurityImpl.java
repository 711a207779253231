/*
 * Implements j_2 by delegating to c_2.l(): a calls d with the fixed argument "mode_transport", and
 * b calls e with a third argument built by t.d(e_2.n().z(), 0).
 */
package com.ralrerel.hcnoahark.impl;

import e.g.a.b.t;
import e.i.m.e.e.e_2;
import e.i.m.n.j_2;
import e.i.p.a.c_2;

/**
 * 加密和解密
 */
public class HCServiceSecurityImpl implements j_2 {
    @Override
    public String a(String content, int transportKeyIndex) {
        return c_2.l().d(content, transportKeyIndex, "mode_transport");
    }

    @Override
    public String b(String response, String encryptKeyIndex) {
        return c_2.l().e(response, encryptKeyIndex, t.d(e_2.n().z(), 0));
    }
}
