package com.melrobex.tamode.pro.clases;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws whole numbers from min up to max, max left out, in random order and without repeats.
 * Once every number has been drawn, generar throws IndexOutOfBoundsException.
 */
public class NumeroAleatorios {
    private List<Integer> numeros = new ArrayList<>();

    public NumeroAleatorios(int min, int max) {
        for (int i = min; i < max; i++) {
            numeros.add(i);
        }
        Collections.shuffle(numeros);
    }

    public int generar() {
        return numeros.remove(numeros.size() - 1);
    }
}
