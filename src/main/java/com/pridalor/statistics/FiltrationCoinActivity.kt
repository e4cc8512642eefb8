/*
 * An AppCompatActivity subclass that declares no members or overrides.
 */
package com.pridalor.statistics

import androidx.appcompat.app.AppCompatActivity

class FiltrationCoinActivity : AppCompatActivity()
