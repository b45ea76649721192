/*
 * Builds the text for a failed HTTP call: the error string, then either the string resource bound
 * to that status code or, for codes without one, the witch_code label, a space and the number. The
 * two parts are joined with nothing between them, so any spacing must come from the resources.
 * Only codes listed in the when get a string of their own; everything else, including unlisted 4xx
 * and 5xx codes, takes the default branch.
 */
package io.jalroren.base.utils;

import android.content.Context;

import io.jalroren.R;


   /**
    * Builds "error" text followed by a message for the HTTP code.
    */
   fun Context.resolveErrorByCode(code: Int): String {
      // The generic error prefix is always first, whatever the code.
      val builder = (StringBuilder()).append(this.getString(R.string.error));
      var message: String;
      // Declared without a value; Kotlin accepts the read below because every case assigns it and
      // the default branch returns first.
      val resId: Int;
      // Codes with their own string resource map to it; the rest fall to default.
      when(code) {
      // Codes 400 to 411 each map to a string named after the code.
      400 -> {
         resId = R.string.code_400;
         }
      401 -> {
         resId = R.string.code_401;
         }
      402 -> {
         resId = R.string.code_402;
         }
      403 -> {
         resId = R.string.code_403;
         }
      404 -> {
         resId = R.string.code_404;
         }
      405 -> {
         resId = R.string.code_405;
         }
      406 -> {
         resId = R.string.code_406;
         }
      407 -> {
         resId = R.string.code_407;
         }
      408 -> {
         resId = R.string.code_408;
         }
      409 -> {
         resId = R.string.code_409;
         }
      410 -> {
         resId = R.string.code_410;
         }
      411 -> {
         resId = R.string.code_411;
         }
      // 412 has no case: it falls to the default branch and gives the error text, the witch_code
      // label and " 412".
      413 -> {
         resId = R.string.code_413;
         }
      414 -> {
         resId = R.string.code_414;
         }
      415 -> {
         resId = R.string.code_415;
         }
      416 -> {
         resId = R.string.code_416;
         }
      417 -> {
         resId = R.string.code_417;
         }
      418 -> {
         resId = R.string.code_418;
         }
      419 -> {
         resId = R.string.code_419;
         }
      // 420 has no case and takes the default branch.
      421 -> {
         resId = R.string.code_421;
         }
      422 -> {
         resId = R.string.code_422;
         }
      423 -> {
         resId = R.string.code_423;
         }
      424 -> {
         resId = R.string.code_424;
         }
      425 -> {
         resId = R.string.code_425;
         }
      426 -> {
         resId = R.string.code_426;
         }
      // These codes have no own string and take the default branch.
      // Unknown codes, including ones outside 400 to 599 like 0 or negative, read as the
      // witch_code label, a space and the number, such as "… 412".
      428 -> {
         resId = R.string.code_428;
         }
      429 -> {
         resId = R.string.code_429;
         }
      // 430, and 432 to 448, have no case of their own.
      431 -> {
         resId = R.string.code_431;
         }
      // 449, 451 and 499 are the only cases between 432 and 499.
      449 -> {
         resId = R.string.code_449;
         }
      451 -> {
         resId = R.string.code_451;
         }
      499 -> {
         resId = R.string.code_499;
         }
      // Server codes 500 to 511 are all listed.
      500 -> {
         resId = R.string.code_500;
         }
      501 -> {
         resId = R.string.code_501;
         }
      502 -> {
         resId = R.string.code_502;
         }
      503 -> {
         resId = R.string.code_503;
         }
      504 -> {
         resId = R.string.code_504;
         }
      505 -> {
         resId = R.string.code_505;
         }
      506 -> {
         resId = R.string.code_506;
         }
      507 -> {
         resId = R.string.code_507;
         }
      508 -> {
         resId = R.string.code_508;
         }
      509 -> {
         resId = R.string.code_509;
         }
      510 -> {
         resId = R.string.code_510;
         }
      511 -> {
         resId = R.string.code_511;
         }
      // 512 to 519 fall to the default branch; 520 to 526 each have a case, and higher codes have
      // none.
      520 -> {
         resId = R.string.code_520;
         }
      521 -> {
         resId = R.string.code_521;
         }
      522 -> {
         resId = R.string.code_522;
         }
      523 -> {
         resId = R.string.code_523;
         }
      524 -> {
         resId = R.string.code_524;
         }
      525 -> {
         resId = R.string.code_525;
         }
      526 -> {
         resId = R.string.code_526;
         }
      else -> {
         var codeText = StringBuilder();
         val witchCode = this.getString(R.string.witch_code);
         codeText = codeText.append(witchCode).append(' ').append(code);
         message = codeText.toString();
         // Returns here, so resId is only read for codes with a case of their own.
         return builder.append(message).toString();
         }
      }

      // Reached only after a matching case set resId.
      val text = this.getString(resId);
      // For 404 the result is the error text followed directly by the code_404 text.
      message = text;
      return builder.append(message).toString();
   }
