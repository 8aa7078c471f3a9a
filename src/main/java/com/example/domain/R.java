package com.example.domain;

public final class R {
    private R() {
    }
}
