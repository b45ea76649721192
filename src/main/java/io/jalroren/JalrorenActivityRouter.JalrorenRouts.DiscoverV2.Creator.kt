package io.jalroren
